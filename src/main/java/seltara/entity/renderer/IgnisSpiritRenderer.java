/*
 * Supplies the client renderer for IgnisSpiritEntity.entity in the same way as AquaSpiritRenderer.
 * A ModelRegistryEvent makes ModelRegisterHandler register a factory that builds an anonymous
 * MobRenderer around a one-box Modelduszeks and a fixed fire texture. The box's tilt is set in the
 * constructor and left unchanged while rendering.
 */
package seltara.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import seltara.entity.IgnisSpiritEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class IgnisSpiritRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(IgnisSpiritEntity.entity, renderManager -> {
				// 0.5F is the shadow radius drawn under the entity; the water spirit uses 0.0F.
				return new MobRenderer(renderManager, new Modelduszeks(), 0.5F) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("seltara:textures/sranskoogniowe.png");
					}
				};
			});
		}
	}

	public static class Modelduszeks extends EntityModel<Entity> {
		private final ModelRenderer body;

		public Modelduszeks() {
			this.field_78090_t = 32;
			// With a 32x32 texture, the box's unfolded skin of 18 by 13 pixels from (0,0) stays
			// inside the image.
			this.field_78089_u = 32;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 19.0F, -2.0F);
			// Fixed tilt of roughly 12.5 degrees (0.2182 radians) about the X axis.
			setRotationAngle(body, 0.2182F, 0.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-3.0F, -4.6856F, -1.1296F, 6.0F, 10.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Colour and alpha are not forwarded; only light and overlay reach the part.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}
	}
}
